package com.lanlavio.helper.http.note;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Per-request timeouts in seconds, replacing Http.allTimeout for that request.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface HttpTimeout {
    /**
     * Seconds; the write timeout stays as Http.allTimeout left it.
     */
    int connect();

    int read();
}
