// Stand-in for firebase-encoders-proto's @Protobuf (not served): marks a getter as the field with the given tag.
package com.google.firebase.encoders.proto;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface Protobuf {
    int tag();
}
