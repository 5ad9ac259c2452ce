/*
 * Declares an empty class with no fields or methods beyond the default constructor.
 */
package com.alibaba.wukong.im;

public class EmptyHolder
{
}
