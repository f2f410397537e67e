/*
 * StepperProgressView repeats the currentStep and stepsCount values from R$attr, and the index
 * constants 0 and 1 give each value's position in that array.
 */
package com.dordenex.auth.registration.impl;

public final class R$styleable {
    private R$styleable() {
    }

    public static int[] StepperProgressView = {2130969016, 2130969943};
    public static int StepperProgressView_currentStep = 0x00000000;
    public static int StepperProgressView_stepsCount = 0x00000001;
}
