package com.lanrania.lib_base.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The view model the fragments share; it holds no state of its own.
 */
public class BaseViewModel extends ViewModel {
}
