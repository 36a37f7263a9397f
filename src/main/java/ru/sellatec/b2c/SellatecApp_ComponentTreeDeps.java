/*
 * Empty marker type; only its ComponentTreeDeps annotation carries meaning.
 */
package ru.sellatec.b2c;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class SellatecApp_ComponentTreeDeps {}
