/*
 * Dagger members injector whose single static method assigns a TestSectionScreenFactory to the
 * viewModelFactory field of a TestSectionFragment that already exists. That field must be
 * reachable from within this package.
 */
package com.dordenex.test_section.impl.presentation;

import app.testsection.TestSectionScreenFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TestSectionFragmentMembersInjector {
    @InjectedFieldSignature("com.dordenex.test_section.impl.presentation.TestSectionFragment.viewModelFactory")
    public static void injectViewModelFactory(TestSectionFragment instance, TestSectionScreenFactory testSectionScreenFactory) {
        instance.viewModelFactory = testSectionScreenFactory;
    }
}
