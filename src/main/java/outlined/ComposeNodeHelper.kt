package outlined

typealias ComposeNodeHelper = helpers.ComposeNodeHelper
