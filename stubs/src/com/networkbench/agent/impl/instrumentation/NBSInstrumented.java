/*
 * Stand-in for the APM service's instrumentation marker (networkbench). It has no effect.
 */
package com.networkbench.agent.impl.instrumentation;

public @interface NBSInstrumented {
}
