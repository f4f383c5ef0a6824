/*
 * Base type for response bodies: subclasses supply an error message, and getString resolves string
 * resources through the context held by WebClientEngine's default instance.
 */
package net.talnera.android.webservicemodule.base;

import android.support.annotation.StringRes;

import net.talnera.android.webservicemodule.webengine.WebClientEngine;

public abstract class ResponseBase {
	public abstract String getErrorMessage();
	public String getString(@StringRes int resId) {
		return WebClientEngine.getDefault().getAppContext().getString(resId);
	}
}
