// Stand-in for androidx.compose.ui:ui-viewbinding (no registry serves it): hosts a view binding's root in an
// AndroidView, with only the members the app calls; fragments of the binding's FragmentContainerViews are removed
// when the view leaves the composition, as the library does.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import java.util.WeakHashMap

private val bindings = WeakHashMap<View, ViewBinding>()

@Suppress("UNCHECKED_CAST")
@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {}
) {
    AndroidView(
        factory = { context ->
            factory(LayoutInflater.from(context), FrameLayout(context), false).also { bindings[it.root] = it }.root
        },
        modifier = modifier,
        onRelease = { root ->
            removeFragments(root)
            bindings.remove(root)
        },
        update = { root -> (bindings[root] as T?)?.update() }
    )
}

private fun removeFragments(view: View) {
    if (view is FragmentContainerView) {
        // Only the activity's fragment manager is used; the library first takes the child fragment
        // manager of a fragment hosting the view.
        val fragmentManager = (view.context as? FragmentActivity)?.supportFragmentManager
        val fragment = fragmentManager?.findFragmentById(view.id)
        if (fragment != null && !fragmentManager.isStateSaved) {
            fragmentManager.beginTransaction().remove(fragment).commitNow()
        }
    }
    if (view is ViewGroup) {
        for (index in 0 until view.childCount) removeFragments(view.getChildAt(index))
    }
}
