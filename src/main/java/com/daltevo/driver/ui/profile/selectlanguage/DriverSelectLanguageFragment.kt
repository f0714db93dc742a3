/*
 * Driver-app version of the shared language picker, adding no behavior of its own.
 */
package com.daltevo.driver.ui.profile.selectlanguage

import com.daltevo.feature_login.selectlanguage.SelectLanguageFragment

class DriverSelectLanguageFragment : SelectLanguageFragment()
