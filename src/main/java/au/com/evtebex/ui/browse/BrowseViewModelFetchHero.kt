package au.com.evtebex.ui.browse

/**
     * Gathers the items for the hero section.
     *
     */
    internal suspend fun BrowseViewModel.fetchHero() = hero()
