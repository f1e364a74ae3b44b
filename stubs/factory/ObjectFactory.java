// Stand-in for the Dagger Factory interface that datatransport's generated factories implement.
package factory;

public interface ObjectFactory {
    Object get();
}
