/*
 * Declares an empty public model class with no fields or methods.
 */
package com.thesis.javafxapp.model;

public class MainLogic {
}
