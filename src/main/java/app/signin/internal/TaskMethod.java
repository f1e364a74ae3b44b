/*
 * Holds the features a task call needs, whether to auto-resolve them, and a feature version.
 * Builder collects these values plus the RemoteCall and builds a BuiltTaskMethod.
 */
package app.signin.internal;

import app.common.Feature;

public abstract class TaskMethod<A, ResultT> {
    public final Feature[] features;
    public final boolean autoResolve;
    public final int featureVersion;
    
    
    public TaskMethod(Feature[] featureArray, boolean autoResolve, int featureVersion) {
        this.features = featureArray;
        // Auto-resolve is kept only when features is non-null: new TaskMethod(null, true, 0) ends
        // with autoResolve false.
        this.autoResolve = (featureArray != null) && autoResolve;
        this.featureVersion = featureVersion;
    }
    
    
    public static final class Builder<A, ResultT> {
        public RemoteCall execute;
        public Feature[] features;
        public boolean autoResolve;
        public int featureVersion;
        
        public final BuiltTaskMethod build() {
            // Only execute is checked; features may stay null, which turns auto-resolve off.
            if(execute == null) {
                throw new IllegalArgumentException("execute parameter required");
            }
            
            return new BuiltTaskMethod(this, features, autoResolve, featureVersion);
        }   
    }
}
