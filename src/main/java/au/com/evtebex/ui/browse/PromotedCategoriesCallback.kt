/*
 * Click action that opens the generic more screen, titled with the all-categories string, listing
 * the categories it was built with.
 */
package au.com.evtebex.ui.browse

import android.content.Context
import au.com.evtebex.R
import au.com.evtebex.models.Category
import au.com.evtebex.utilities.extensions.navigateToMore

internal class PromotedCategoriesCallback(
	private val context: Context,
	private val categories: List<Category>
) : () -> Unit {
	override fun invoke() {
		context.navigateToMore(
			title = context.getString(R.string.all_categories)
			, input = categories
		)
	}
}
