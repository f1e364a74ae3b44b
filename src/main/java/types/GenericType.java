package types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A type token for Gson.fromJson(json, token.getType()): a subclass names the type argument, which
 * stays readable at runtime. It reads its own generic superclass rather than extending Gson's
 * TypeToken, which since Gson 2.10 accepts only direct subclasses.
 */
public abstract class GenericType<T> {
    private final Type type;

    protected GenericType() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
