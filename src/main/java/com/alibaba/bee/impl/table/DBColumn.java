package com.alibaba.bee.impl.table;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A column; sort gives its place in the table. indexName and uniqueIndexName are "name:position",
 * columns with the same name forming one index in the order of their positions.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DBColumn {
    String name();
    int sort();
    boolean nullable() default true;
    String defaultValue() default "";
    String indexName() default "";
    String uniqueIndexName() default "";
}
