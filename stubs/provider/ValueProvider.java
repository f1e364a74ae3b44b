// Stand-in for javax.inject.Provider as datatransport's generated factories use it.
package provider;

public interface ValueProvider {
    Object get();
}
