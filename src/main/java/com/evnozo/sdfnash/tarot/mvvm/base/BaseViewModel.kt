// Own class missing from the first commit: the common base of the mvvm screens' view models.
package com.evnozo.sdfnash.tarot.mvvm.base

import androidx.lifecycle.ViewModel

/**
 * The view models hold their state in LiveData of their own; the type parameter names what a
 * screen loads (its subclasses pass Any or Any?). BaseMvvmActivity creates them through
 * ViewModelProvider, so every subclass needs a no-argument constructor.
 */
abstract class BaseViewModel<T> : ViewModel()
