/*
 * Gives Gson the runtime type needed to parse ListenedEpisode JSON.
 */
package au.com.evtebex.services.progress

import au.com.evtebex.models.ListenedEpisode
import com.google.gson.reflect.TypeToken

internal class ListenedEpisodeTypeToken: TypeToken<ListenedEpisode>()
