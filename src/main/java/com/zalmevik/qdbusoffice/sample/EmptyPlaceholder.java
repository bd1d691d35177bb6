/*
 * Declares an empty public class with no fields or methods.
 */
package com.zalmevik.qdbusoffice.sample;

public class EmptyPlaceholder {
}
