/*
 * A minimal ParameterizedType that lets ObservableDecorator give Gson generic types built at
 * runtime, such as BaseResponse<List<cls>>. Gson reads the raw type and type arguments from it.
 * The owner type is always null, which suits top-level classes like BaseResponse and List.
 */
package com.torvelix.droid.api.retrofit;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;

public class ParameterizedTypeImpl implements ParameterizedType {
    private final Class raw;
    private final Type[] args;

    public ParameterizedTypeImpl(Class raw, Type[] args) {
        this.raw = raw;
        // A null args array becomes an empty array, so getActualTypeArguments never returns null.
        this.args = args != null ? args : new Type[0];
    }

    @NotNull
    @Override
    public Type[] getActualTypeArguments() {
        return args;
    }

    @NotNull
    @Override
    public Type getRawType() {
        return raw;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
