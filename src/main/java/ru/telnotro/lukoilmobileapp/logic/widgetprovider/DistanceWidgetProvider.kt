/*
 * Declares DistanceWidgetProvider with an empty primary constructor and no members.
 */
package ru.telnotro.lukoilmobileapp.logic.widgetprovider

class DistanceWidgetProvider()
