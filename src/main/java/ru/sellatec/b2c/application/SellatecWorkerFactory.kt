/*
 * Empty subclass of DelegatingWorkerFactory, handed to WorkManager through SellatecApp's
 * configuration.
 */
package ru.sellatec.b2c.application

import androidx.work.DelegatingWorkerFactory

class SellatecWorkerFactory : DelegatingWorkerFactory()
