// Stand-in for datatransport's CreationContextFactory.
package backends;

public final class CreationContextSource {
}
