// Stand-in for the BPMN 2.0 model library, which no registry serves: an element that holds an item.
package com.ebmwebsourcing.easybpmn.bpmn20.api.with;

import com.ebmwebsourcing.easybox.api.XmlObject;

import javax.xml.namespace.QName;

/**
 * A data input, data output or the like, whose item is described by an item definition.
 */
public interface ItemAwareElement extends XmlObject {

	String getId();

	/**
	 * @return the item definition named in the itemSubjectRef attribute, or null.
	 */
	QName getItemSubjectRef();

	void setItemSubjectRef(QName itemSubjectRef);
}
