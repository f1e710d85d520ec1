package com.lanlavio.helper.app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Read by AppApplication.onCreate from the application class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AppInit {
    /** write uncaught exceptions to the app folder */
    boolean crash() default false;

    /** enables Http.log and request logging */
    boolean log() default false;

    /** app folder name: <external storage>/<name>_app_folder/ */
    String name() default "app";

    /** multiplier for the screen scale helper */
    float scale() default 1f;
}
