package wrappers

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ForwardingDelegate
import androidx.core.view.LayoutInflaterCompat
import app.chain.ApplicationResourcesContextWrapper
import app.chain.RealInterceptorChain
import app.view.inflation.ContextDecorator
import app.view.inflation.InflateRequest
import app.view.inflation.InterceptorRegistry

/**
 * Wraps the activity's AppCompatDelegate so that the activity shows the stored strings in place of
 * the built-in ones: its context takes the application's resources, which answer the stored
 * strings, and every view it inflates is created through the registered interceptors.
 */
object DelegateWrapper {

    fun wrap(activity: Activity, delegate: AppCompatDelegate): AppCompatDelegate =
        InterceptingDelegate(activity, delegate, ContextDecorator(::ApplicationResourcesContextWrapper))
}

private class InterceptingDelegate(
    private val activity: Activity,
    delegate: AppCompatDelegate,
    private val contextDecorator: ContextDecorator,
) : ForwardingDelegate(delegate), LayoutInflater.Factory2 {

    override fun attachBaseContext2(context: Context): Context =
        contextDecorator.wrapContext(super.attachBaseContext2(context))

    /**
     * Installs this delegate as the inflater's factory in place of the wrapped one, which then
     * finds a factory set and installs none.
     */
    override fun installViewFactory() {
        val inflater = LayoutInflater.from(activity)
        if (inflater.factory == null) LayoutInflaterCompat.setFactory2(inflater, this)
    }

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
        createView(parent, name, context, attrs)

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? =
        createView(null, name, context, attrs)

    override fun createView(parent: View?, name: String?, context: Context, attrs: AttributeSet): View? {
        val request = InflateRequest(name!!, context, attrs, parent) { createDefaultView(parent, name, context, attrs) }
        return RealInterceptorChain(InterceptorRegistry.interceptors.orEmpty(), 0, request).proceed(request).view
    }

    /**
     * The wrapped delegate's view (AppCompat's widgets), else the view the inflater itself would
     * create from the tag.
     */
    private fun createDefaultView(parent: View?, name: String, context: Context, attrs: AttributeSet): View =
        delegate.createView(parent, name, context, attrs) ?: with(LayoutInflater.from(context)) {
            if ('.' in name) createView(context, name, null, attrs) else onCreateView(context, parent, name, attrs)
        }!!
}
