/*
 * Three question kinds, each tied to a lowercase code string. A map built once at class load, in
 * declaration order, lets fromCode turn a code back into its constant.
 */
package com.rendaro.questions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AlarmScheduler;

@SuppressWarnings("unused")
public enum QuestionType {
    INPUT("input"),
    RATE("rate"),
    TEST("test");

    public static final LinkedHashMap<String, QuestionType> mapByCode;

    private final String code;

    static {
        QuestionType[] types = values();
        int capacity = AlarmScheduler.mapCapacity(types.length);
        // The initial capacity never drops below 16, whatever mapCapacity returns.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap<String, QuestionType> map = new LinkedHashMap<>(initialCapacity);
        for (QuestionType type : types) {
            map.put(type.code, type);
        }
        mapByCode = map;
    }

    QuestionType(String code) {
        this.code = code;
    }

    @NonNull
    public static QuestionType fromCode(@Nullable String code) {
        // Matching is exact: "rate" gives RATE, but "Rate", null or an unlisted code make
        // checkNotNull throw.
        QuestionType questionType = mapByCode.get(code);
        Intrinsics.checkNotNull(questionType);

        return questionType;
    }

    public final String getCode() {
        return code;
    }
}
