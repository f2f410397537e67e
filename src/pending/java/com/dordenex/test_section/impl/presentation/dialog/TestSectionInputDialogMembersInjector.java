/*
 * Dagger members injector whose single static method assigns a TestSectionDialogFactory to the
 * viewModelFactory field of a TestSectionInputDialog that already exists, leaving everything else
 * unchanged.
 */
package com.dordenex.test_section.impl.presentation.dialog;

import app.testsection.TestSectionDialogFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TestSectionInputDialogMembersInjector {
    @InjectedFieldSignature("com.dordenex.test_section.impl.presentation.dialog.TestSectionInputDialog.viewModelFactory")
    public static void injectViewModelFactory(TestSectionInputDialog instance, TestSectionDialogFactory testSectionDialogFactory) {
        instance.viewModelFactory = testSectionDialogFactory;
    }
}
