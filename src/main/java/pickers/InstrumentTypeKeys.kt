package pickers

// The media-type picker's result key under the name the report filter sheet uses.

typealias InstrumentTypeListingRequest = keys.MediaTypeListingRequest
