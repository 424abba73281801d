package unnamed

import com.fasterxml.jackson.databind.ObjectMapper

object JsonMapperProvider {
    /** The mapper that also reads parametric EQ filters. */
    fun getMapper(): ObjectMapper = DefaultMapperHolder.mapper
}
