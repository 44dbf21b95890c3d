/*
 * Minimal optional holder: of wraps a non-null value and throws NullPointerException on null, and
 * empty holds null. ifPresent runs the consumer only when a value exists, and get returns null
 * when empty.
 */
package com.velvabex.base.util;

import java.util.Objects;

public class OptionalValue<T> {

    private T value = null;

    public interface ValueConsumer<T> {
        void apply(T value);
    }

    private OptionalValue(T value) {
        this.value = Objects.requireNonNull(value);
    }

    private OptionalValue() {
    }

    public static <T> OptionalValue<T> of(T value) {
        return new OptionalValue<>(value);
    }

    public static <T> OptionalValue<T> empty() {
        return new OptionalValue<>();
    }

    public boolean isEmpty() {
        return value == null;
    }

    public void ifPresent(ValueConsumer<T> consumer) {
        if (value != null) consumer.apply(value);
    }

    public T get() {
        return value;
    }
}
