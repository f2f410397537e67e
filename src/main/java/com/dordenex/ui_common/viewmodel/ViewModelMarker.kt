/*
 * Empty marker interface that declares no members for implementers.
 */
package com.dordenex.ui_common.viewmodel

interface ViewModelMarker
