/*
 * Abstract dialog base fixing the style resource passed to BaseDialogFragment.
 */
package com.garlenia.choose.type.base.app

import com.garlenia.choose.type.R
import com.garlenia.choose.type.base.BaseDialogFragment

abstract class AppBaseDialogFragment : BaseDialogFragment(R.style.activity_ok_dialog)
