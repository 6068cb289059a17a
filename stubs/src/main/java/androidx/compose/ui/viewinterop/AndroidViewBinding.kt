// Stand-in for androidx.compose.ui:ui-viewbinding (no registry serves it): hosts a view binding's root in an
// AndroidView, with only the members the app calls; fragments of the binding's FragmentContainerViews are removed
// when the view leaves the composition, as the library does.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding

@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {}
) {
    val holder = remember { BindingHolder<T>() }
    AndroidView(
        factory = { context ->
            factory(LayoutInflater.from(context), FrameLayout(context), false).also { holder.binding = it }.root
        },
        modifier = modifier,
        onRelease = { root -> removeFragments(root) },
        update = { holder.binding?.update() }
    )
}

private class BindingHolder<T : ViewBinding> {
    var binding: T? = null
}

private fun removeFragments(view: View) {
    if (view is FragmentContainerView) {
        val activity = view.context as? FragmentActivity
        val fragment = activity?.supportFragmentManager?.findFragmentById(view.id)
        if (fragment != null && !activity.supportFragmentManager.isStateSaved) {
            activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        }
    }
    if (view is ViewGroup) {
        for (index in 0 until view.childCount) removeFragments(view.getChildAt(index))
    }
}
