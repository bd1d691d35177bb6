// Stand-in for AndBase (com.ab.*), a library no package registry serves; written from the app's
// calls only. Marks an activity field that AbActivity.setAbContentView fills by findViewById.
package com.ab.view.ioc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface AbIocView {
    /** The view id to look up. */
    int id();
}
