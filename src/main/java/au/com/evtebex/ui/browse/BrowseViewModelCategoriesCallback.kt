/*
 * Resumes a suspended coroutine with the categories result, turning any failure into an empty list
 * so the caller receives a list instead of an exception.
 */
package au.com.evtebex.ui.browse

import au.com.evtebex.models.Category
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class BrowseViewModelCategoriesCallback(private val coroutine: Continuation<List<Category>>, private val model: BrowseViewModel) : (Result<List<Category>>) -> Unit {  override operator fun invoke(result: Result<List<Category>>) {
                if (result.exceptionOrNull() != null) {
                    coroutine.resume(emptyList())
                } else {
                    coroutine.resume(result.getOrDefault(emptyList()))
                }
            }
}
