/*
 * Gives Gson the type that retrieve uses to parse saved progress.
 */
package au.com.evtebex.services.progress

import com.google.gson.reflect.TypeToken

internal class ProgressTypeToken: TypeToken<LocalProgress.Progress>()
