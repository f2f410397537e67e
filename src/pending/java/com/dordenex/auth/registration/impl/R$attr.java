/*
 * Holds two int constants, currentStep and stepsCount, which R$styleable repeats in its
 * StepperProgressView array.
 */
package com.dordenex.auth.registration.impl;

public final class R$attr {
    private R$attr() {
    }

    public static int currentStep = 2130969016;
    public static int stepsCount = 2130969943;
}
