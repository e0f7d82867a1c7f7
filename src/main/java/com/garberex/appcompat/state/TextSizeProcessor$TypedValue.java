/*
 * Source-only annotation for methods, parameters and fields that declares three float constants
 * named DP, PX and SP.
 */
package com.garberex.appcompat.state;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface TextSizeProcessor$TypedValue {
    float DP = 1.0f;
    float PX = 2.0f;
    float SP = 0.0f;
}
