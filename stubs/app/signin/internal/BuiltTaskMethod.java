// Stand-in for Play services' TaskApiCall built by TaskApiCall.Builder (zacv): keeps the builder,
// whose execute is the RemoteCall to run.
package app.signin.internal;

import app.common.Feature;

public final class BuiltTaskMethod<A, ResultT> extends TaskMethod<A, ResultT> {
    public final TaskMethod.Builder builder;

    public BuiltTaskMethod(TaskMethod.Builder builder, Feature[] features, boolean autoResolve, int featureVersion) {
        super(features, autoResolve, featureVersion);
        this.builder = builder;
    }
}
