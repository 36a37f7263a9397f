package util

typealias ComposeNodeHelper = helpers.ComposeNodeHelper
