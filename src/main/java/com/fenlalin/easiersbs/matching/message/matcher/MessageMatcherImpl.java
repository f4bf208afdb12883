package com.fenlalin.easiersbs.matching.message.matcher;

import com.ebmwebsourcing.easybox.api.XmlObject;
import com.ebmwebsourcing.easybox.api.with.WithInferrableQName;
import com.ebmwebsourcing.easybox.api.with.WithType;
import com.ebmwebsourcing.easybpmn.bpmn20.api.BPMNException;
import com.ebmwebsourcing.easybpmn.bpmn20.api.DefinitionsHelper;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Definitions;
import com.ebmwebsourcing.easybpmn.bpmn20.api.element.Task;
import com.ebmwebsourcing.easysawsdl10.api.SawsdlHelper;
import com.ebmwebsourcing.easyschema10.api.element.Element;
import com.fenlalin.easiersbs.matching.message.api.Constants;
import com.fenlalin.easiersbs.matching.message.api.MessageMatchingRegistryManager;
import com.fenlalin.easiersbs.matching.message.api.matcher.MessageMatcher;
import com.fenlalin.easiersbs.matching.message.api.matcher.generator.XPathGenerator;
import com.fenlalin.easiersbs.matching.message.api.model.Association;
import com.fenlalin.easiersbs.matching.message.api.model.Message;
import com.fenlalin.easiersbs.matching.message.api.model.MessagePart;
import com.fenlalin.easiersbs.matching.message.api.model.MessageTransformation;
import com.fenlalin.easiersbs.matching.message.matcher.generator.XPathGeneratorImpl;
import com.fenlalin.easiersbs.matching.message.model.AssignmentImpl;
import com.fenlalin.easiersbs.matching.message.model.AssociationImpl;
import com.fenlalin.easiersbs.matching.message.model.MessagePartImpl;
import com.fenlalin.easiersbs.matching.message.model.MessageTransformationImpl;
import com.fenlalin.easiersbs.matching.message.util.MessageUtil;
import com.fenlalin.easiersbs.matching.message.util.ProcessUtil;
import com.fenlalin.easiersbs.matching.service.SBSFactoryImpl;
import com.fenlalin.easiersbs.matching.service.api.EasierSBSException;
import com.fenlalin.easiersbs.matching.service.api.SBSFactory;
import com.fenlalin.easiersbs.matching.service.api.matcher.MatcherProperties;
import com.fenlalin.easiersbs.matching.service.api.matcher.similarity.SimilarityMeasure;
import com.fenlalin.easiersbs.matching.service.api.profile.SearchPart;
import com.fenlalin.easiersbs.matching.service.api.profile.inferred.InferredPart;
import com.fenlalin.easiersbs.matching.service.profile.SearchPartImpl;
import com.fenlalin.easiersbs.matching.service.util.SimilarityUtil;
import com.fenlalin.easiersbs.matching.service.util.VectorUtil;
import com.fenlalin.easiersbs.reasoner.api.engine.Reasoner;
import com.fenlalin.easiersbs.registry.service.api.model.SemanticPart;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

/**
 * Matcher that treats Message matching
 * 
 */
public class MessageMatcherImpl implements MessageMatcher {

    MessageMatchingRegistryManager manager = null;
    Reasoner reasoner = null;
    MatcherProperties props = null;

    public MessageMatcherImpl(MessageMatchingRegistryManager manager, Reasoner reasoner,
            MatcherProperties props) {
        super();
        this.manager = manager;
        this.reasoner = reasoner;
        this.props = props;
    }

    public MessageTransformation computeMessageTransformation(Definitions bpmn, String targetTaskId)
            throws BPMNException, EasierSBSException {

        Task targetTask = DefinitionsHelper.findObjectInDefinitions(bpmn, targetTaskId, Task.class);

        return computeMessageTransformation(bpmn, targetTask);
    }

    public MessageTransformation computeMessageTransformation(Definitions bpmn, Task targetTask)
            throws BPMNException, EasierSBSException {
        // Created up front, so a transformation is always returned, even one with no associations.
        MessageTransformation res = new MessageTransformationImpl(targetTask);

        Message targetMessage = MessageUtil.findInputMessage(bpmn, targetTask);

        Map<Message, Integer> potentialMessages = ProcessUtil.findAllUseableMessages(bpmn,
                targetTask);

        // Largest depth among the usable messages; it is the divisor of the depth weight in
        // findPossibleParts.
        int maxDepth = VectorUtil.max(potentialMessages.values().toArray(
                new Integer[potentialMessages.size()]));

        // Parts of every usable message, each tagged with its message's depth.
        Set<MessagePart> potentialParts = new HashSet<MessagePart>();
        for (Map.Entry<Message, Integer> potentialMessage : potentialMessages.entrySet()) {
            // We find all wsdlParts related to the message
            Element potentialElement = potentialMessage.getKey().getElement();
            List<WithType> parts = MessageUtil.listExpectedPartsInElement(potentialElement);
            for (WithType part : parts) {
                // We add the part on the set
                MessagePart messagePart = new MessagePartImpl(potentialMessage.getKey(), part,
                        potentialMessage.getValue());
                potentialParts.add(messagePart);
            }
        }
        // if there is at least one parts
        if (potentialParts.size() > 0) {
            // For each association
            for (Association assoc : findAssociations(targetMessage, potentialParts, maxDepth)) {
                // we add it
                res.addAssociation(assoc);
            }
        }

        return res;
    }

    /**
     * Search matches between the targetMessage and a set of potentialParts. If none found, the association is marked
     * as incomplete.
     * 
     * @param targetMessage message whose parts must be filled
     * @param potentialParts parts available as sources
     * @param maxDepth depth of the source messages
     * @return one association per expected part of the target message
     * @throws EasierSBSException
     */
    private List<Association> findAssociations(Message targetMessage,
            Set<MessagePart> potentialParts, int maxDepth) throws EasierSBSException {
        // Holds exactly one association per expected part, in the order listed for the target
        // element.
        List<Association> res = new ArrayList<Association>();
        Element targetElement = targetMessage.getElement();
        // We list the parts of the target message
        List<WithType> expectedParts = MessageUtil.listExpectedPartsInElement(targetElement);
        // For each part
        XPathGenerator xpathGen = new XPathGeneratorImpl(manager);
        for (WithType expectedPart : expectedParts) {
            Association assoc = null;

            // We extract the concept
            URI expectedConcept = extractTechnicalConcept(expectedPart);
            // We extract the part XPath in the targetMessage
            String targetXPath = MessageUtil.inferRelativeXPath(targetElement,
                    (WithInferrableQName) expectedPart);
            // we serialize the location
            String targetLocation = "$" + targetMessage.getId() + targetXPath;

            // We list the parts that may match the expected part
            Map<MessagePart, Double> ratedInputParts = findPossibleParts(potentialParts,
                    expectedPart, maxDepth);

            // These three collections accumulate across the loop. A part that fails to produce the
            // concept is kept, so later attempts combine it with the next-best parts.
            Set<MessagePart> sourceMessageParts = new HashSet<MessagePart>();
            Set<Message> sourceMessages = new HashSet<Message>();
            // Keyed by concept, so a later part with the same technical concept replaces the
            // earlier location.
            Map<URI, String> sourceConcepts = new HashMap<URI, String>();

            // Greedy search: take the highest-rated remaining part, add it to the sources, and
            // stop at the first combination that can generate the expected concept.
            while (!ratedInputParts.isEmpty()) {
                // We find the part that might best match our expected part
                MessagePart best = getBestMessagePart(ratedInputParts);
                if (best == null) {
                    // no part left with a positive rate
                    break;
                }

                sourceMessageParts.add(best);
                sourceMessages.add(best.getMessage());
                URI technicalConcept = extractTechnicalConcept(best.getPart());

                String partXPath = MessageUtil.inferRelativeXPath(best.getMessage().getElement(),
                        (WithInferrableQName) best.getPart());
                // Source location in the same form as the target one, e.g. message id "m1" and
                // XPath "/order/id" give "$m1/order/id".
                String conceptLocation = "$" + best.getMessage().getId() + partXPath;
                sourceConcepts.put(technicalConcept, conceptLocation);
                // Called with every concept gathered so far, not only the newest part's concept.
                String xpath = xpathGen.generateXPath(sourceConcepts, expectedConcept);
                // We check that this set is complete, ie. is able to generate the expectedConcept
                if (xpath != null) {
                    assoc = createAssociation(sourceMessages, targetMessage, xpath, targetLocation,
                            true);
                    break;
                } else {
                    // Only the rating entry is dropped, so the next pass picks the next-best part;
                    // the concept stays in sourceConcepts.
                    ratedInputParts.remove(best);
                }

            }
            // Reached when no candidate passed the thresholds or no combination generated the
            // concept. The "from" then lists the tried locations, e.g. "[$m1/a, $m2/b]", or "[]"
            // when there were none.
            if (assoc == null) {
                assoc = createAssociation(sourceMessages, targetMessage, sourceConcepts.values().toString(),
                        targetLocation, false);
            }
            res.add(assoc);
        }
        return res;
    }



    /**
     * Select the potential matching of a target part in the set of source messageParts, with a score attached to each
     * corresponding potential source part
     * 
     * @param potentialParts set of parts from which we will search
     * @param targetPart parts that we want to map
     * @param maxDepth depth of the source messages
     * @return a set of parts with a score indicating the quality of the match
     * @throws EasierSBSException
     */
    private Map<MessagePart, Double> findPossibleParts(Set<MessagePart> potentialParts,
            WithType targetPart, int maxDepth) throws EasierSBSException {

        // Only parts passing both thresholds get an entry; an empty map means the expected part
        // has no candidate.
        Map<MessagePart, Double> res = new HashMap<MessagePart, Double>();
        // We retrieve all semantic information about the targetPart
        SearchPart semanticTargetPart = new SearchPartImpl(MessageUtil
                .extractSemanticPart(targetPart));

        // Only the target's concepts are expanded through the reasoner. The syntactic measure
        // below uses the target's raw concepts.
        InferredPart inferedTargetPart = semanticTargetPart.infer(reasoner, props);

        // For each messagePart
        for (MessagePart potentialPart : potentialParts) {

            WithType part = potentialPart.getPart();

            SemanticPart semanticPart = MessageUtil.extractSemanticPart(part);

            // We apply measures on:
            // - semantic concepts
            // - words of the semantic concepts
            // If one of the two threshold is not passed, then we drop this potentialPart.

            double semanticRate = SimilarityUtil
            .measureSemanticSimilarity(inferedTargetPart.getInferedSemanticConcepts(),
                                               semanticPart.getSemanticConcepts());

            // Thresholds are inclusive; the syntactic measure is computed only for parts that pass
            // the semantic one.
            if (semanticRate >= props.getSemanticThreshold()) {
                SBSFactory factory = SBSFactoryImpl.getInstance();

                SimilarityMeasure similarity = factory.newSimilarityMeasure(props.getSimilarityType(),
                        							  props.getLevenshteinLimit());
                double syntacticRate = similarity
                .measureSimilarity(SimilarityUtil.extractUriRelatedWords(semanticTargetPart.getSemanticConcepts()),
                                          SimilarityUtil.extractUriRelatedWords(semanticPart.getSemanticConcepts()));
                if (syntacticRate >= props.getSyntacticThreshold()) {
                    // If we got a match, we compute the final rate of the matching on top of all similarity measures
                    // applied.
                    // Also we transform it in a weight by substracting the percentage of the depth.
                    // (ie. a part in root message will have a weight = 1, a part in child a weight = (1 - child depth /
                    // max message depth)

                    double depthWeight = 1 - ((double) (potentialPart.getMessageDepth() - 1) / maxDepth);
                    // The depth weight scales only the syntactic term. Example: semantic 0.8 and
                    // syntactic 0.6, both weighted 0.5, depth 3 with maxDepth 4 gives weight 1 -
                    // 2/4 = 0.5, so 0.4 + 0.15 = 0.55. A depth-1 part keeps weight 1.
                    double finalRate = (semanticRate * props.getSemanticWeight())
                            + ((syntacticRate * props.getSyntacticWeight()) * depthWeight);

                    res.put(potentialPart, finalRate);
                }
            }
        }
        return res;
    }

    /**
     * Creates an associations object from a set of source and a single target
     * @param sourceMessages set of source messages
     * @param targetMessage target message to create
     * @param from xpath query of the expression
     * @param to xpath location where the result must be sent
     * @param complete whether the sources are able to produce the expected concept
     * @return the correct Association previously declared
     */
    private Association createAssociation(Set<Message> sourceMessages,
            Message targetMessage, String from, String to, Boolean complete) {
        // Every source message becomes an input of the association, which always carries a single
        // assignment.
        Association res = new AssociationImpl();
        for (Message sourceMessage : sourceMessages) {
	        res.addInputMessage(sourceMessage);
        }
        res.setOutputMessage(targetMessage);
        AssignmentImpl assign = new AssignmentImpl();
        assign.setFrom(from);
        assign.setTo(to);
        res.addAssignement(assign);
        res.setComplete(complete);
        return res;
    }

    /**
     * Extracts the technical concept of a WithType
     * 
     * @param part part whose type or model references are examined
     * @return the technical concept if found
     * @throws EasierSBSException 
     */
    private URI extractTechnicalConcept(WithType part) throws EasierSBSException {

        URI res = null;
        QName partType = null;
        // Elements must be treated like this, not like attributes
        if (part instanceof Element) {
            // An element's type is resolved through findType instead of getType.
            partType = ((Element) part).findType().getXmlObjectQName();
        } else {
            partType = part.getType();
        }
        // If the part type is part of the XS ontology
        if (Constants.XS_CONCEPTS.containsKey(partType)) {
            // Built-in XS types map straight to a concept; model references are read only for
            // other types.
            res = Constants.XS_CONCEPTS.get(partType);
        } else {
            // Otherwise, we must retrieve the concepts directly
            URI[] concepts = SawsdlHelper.getModelReference((XmlObject) part);
            res = findBestTechnicalConcept(concepts);
        }
        return res;
    }

    /**
     * Finds the best possible technical concept in a list of semantic concepts. If no format or technical concept is
     * found, the function returns the last other concept that is found.
     * 
     * @param concepts candidate semantic concepts
     * @return the best technical concept that we found
     */
    private URI findBestTechnicalConcept(URI[] concepts) {
        URI res = null;
        URI other = null;
        // Priority: the first format concept ends the scan. Otherwise the last technical concept
        // is kept, and failing that the last other concept. An empty array yields null.
        for (URI concept : concepts) {
            // Format or technical concepts will always be used in priority
            if (concept.toString().startsWith(Constants.EASIERSBS_ONTO_NS)) {
                res = concept;
                break;
            } else if (reasoner.isTechnicalConcept(concept)) {
                // If it is not a format concept but a technical one, we keep it anyway (XS from instance)
                res = concept;
            } else {
                // If not, we keep it just in case we didn't find the best item
                other = concept;
            }
        }
        if (res != null) {
            return res;
        } else {
            return other;
        }
    }

    private MessagePart getBestMessagePart(Map<MessagePart, Double> ratedMessagesPart) {
        MessagePart best = null;
        // Starts at 0 with a strict comparison, so a part rated 0 or below is never chosen. It
        // returns null if no rate is positive. On ties, the first entry met in the map's iteration
        // order is kept.
        Double max = 0d;
        for (Map.Entry<MessagePart, Double> ratedMessagePart : ratedMessagesPart.entrySet()) {
            if (ratedMessagePart.getValue() > max) {
                max = ratedMessagePart.getValue();
                best = ratedMessagePart.getKey();
            }
        }
        return best;
    }
}
