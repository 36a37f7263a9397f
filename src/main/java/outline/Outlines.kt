package outline

typealias ComposeNodeOutline = helpers.ComposeNodeHelper
typealias ComposerOutline = helpers.ComposeNodeHelper
typealias Outlines = helpers.ComposeNodeHelper
