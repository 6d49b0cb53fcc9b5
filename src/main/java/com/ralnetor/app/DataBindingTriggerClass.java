/*
 * Memberless class whose annotation carries data-binding build information.
 */
package com.ralnetor.app;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
