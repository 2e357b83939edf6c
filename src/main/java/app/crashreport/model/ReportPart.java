/*
 * Empty abstract base class; it declares no fields or methods at all.
 */
package app.crashreport.model;

public abstract class ReportPart {
}
