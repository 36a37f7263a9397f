package composehelpers

typealias ComposeNodeHelpers = helpers.ComposeNodeHelper
