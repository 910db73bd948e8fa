/*
 * An empty final class with no fields or methods.
 */
package com.aldatix.models;

public final class PlaceholderModel {
}
