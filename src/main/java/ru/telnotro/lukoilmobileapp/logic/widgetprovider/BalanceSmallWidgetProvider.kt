/*
 * Declares BalanceSmallWidgetProvider as a class with no body, members or behavior.
 */
package ru.telnotro.lukoilmobileapp.logic.widgetprovider

class BalanceSmallWidgetProvider
