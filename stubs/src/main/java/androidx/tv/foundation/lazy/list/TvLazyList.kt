// Stand-in for androidx.tv:tv-foundation (no registry serves it): a vertical lazy list laid out by Compose
// foundation's LazyColumn, with only the members the app calls.
package androidx.tv.foundation.lazy.list

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface TvLazyListItemScope

interface TvLazyListScope {
    fun items(count: Int, itemContent: @Composable TvLazyListItemScope.(index: Int) -> Unit)
}

fun <T> TvLazyListScope.items(items: List<T>, itemContent: @Composable TvLazyListItemScope.(item: T) -> Unit) =
    items(items.size) { index -> itemContent(items[index]) }

@Composable
fun TvLazyColumn(modifier: Modifier = Modifier, content: TvLazyListScope.() -> Unit) {
    // Plain LazyColumn here: the library's TvLazyColumn also scrolls the focused item to its
    // pivotOffsets position.
    LazyColumn(modifier = modifier) {
        val lazyListScope = this
        object : TvLazyListScope {
            override fun items(count: Int, itemContent: @Composable TvLazyListItemScope.(index: Int) -> Unit) {
                lazyListScope.items(count) { index -> ItemScope.itemContent(index) }
            }
        }.content()
    }
}

private object ItemScope : TvLazyListItemScope
