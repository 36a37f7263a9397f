package common

typealias ComposeNodeHelper = helpers.ComposeNodeHelper
