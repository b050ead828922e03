/*
 * Gives Gson a concrete TypeToken subclass that carries the Episode type.
 */
package au.com.evtebex.services.download

import au.com.evtebex.models.Episode
import com.google.gson.reflect.TypeToken

class EpisodeTypeToken : TypeToken<Episode>()
