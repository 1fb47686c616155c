package com.lanvovex

// A plain bridge module, not a TurboModule: it has no codegen spec.
class EventsPackage : ModulePackage(EventsModule.NAME, false, ::EventsModule)
