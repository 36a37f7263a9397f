package composeutil

typealias ComposerHelpers = helpers.ComposeNodeHelper
