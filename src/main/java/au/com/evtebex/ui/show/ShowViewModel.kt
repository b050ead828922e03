package au.com.evtebex.ui.show

/**
 * The exhaustive when means a new SortOption must get a label here and a key below.
 */
val ShowViewModel.SortOption.title: String
    get() =
        when (this) {
            ShowViewModel.SortOption.Oldest -> "View oldest"
            ShowViewModel.SortOption.Latest -> "View latest"
            ShowViewModel.SortOption.Unplayed -> "View unplayed"
            ShowViewModel.SortOption.Downloaded -> "View downloaded"
        }

/**
 * Short lowercase identifier for each option, separate from the display title.
 */
val ShowViewModel.SortOption.key: String
    get() =
        when (this) {
            ShowViewModel.SortOption.Oldest -> "oldest"
            ShowViewModel.SortOption.Latest -> "latest"
            ShowViewModel.SortOption.Unplayed -> "unplayed"
            ShowViewModel.SortOption.Downloaded -> "downloaded"
        }
